/*
 * Describes one ad by identifier, name and numeric id, and tracks its lifecycle state, starting at
 * INIT and changed through setState.
 */
package com.lannoren.monster.school.mcpe.pojos;

public class Publicidad
{

    private String adsId;
    private String adsName;
    private int id;
    private EstadoPublicidad state;

    /**
     * The state starts at INIT, so getState returns non-null until setState passes null.
     */
    public Publicidad()
    {

        this.state = EstadoPublicidad.INIT;
    }

    public String getAdsId()
    {
        return adsId;
    }

    public String getAdsName()
    {
        return adsName;
    }

    public int getId()
    {
        return id;
    }

    public EstadoPublicidad getState()
    {
        return state;
    }

    @Override
    public boolean equals( Object o )
    {
        // instanceof is false for null, so equals(null) returns false.
        if ( !( o instanceof Publicidad ) )
        {
            return false;
        }
        Publicidad publicidad = (Publicidad) o;
        // Only id is compared: two ads with id 3 but different adsId are equal, and a HashSet
        // keeps one of them.
        return ( this.id == publicidad.getId() );
    }

    @Override
    public int hashCode()
    {
        // Uses id as the hash, matching equals, so equal ads hash alike.
        return id;
    }

    public void setState( EstadoPublicidad state )
    {
        this.state = state;
    }
}
