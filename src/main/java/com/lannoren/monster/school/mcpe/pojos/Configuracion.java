/*
 * Holds the app's configuration: load-maps and cross-promotion settings, two ad lists with their
 * order tables, textures, and subscription and privacy flags. It has only getters and nothing in
 * the class assigns a field, so values stay null or false unless filled from outside.
 */
package com.lannoren.monster.school.mcpe.pojos;

import java.util.List;

public class Configuracion
{

    private String cargarMapas;
    private String imagenCross;
    /**
     * A two-dimensional int table; its getter returns the array reference itself, so a caller that
     * writes into it changes the stored configuration.
     */
    private int[][] ordenPublicidadChica;
    private int[][] ordenPublicidadGrande;
    private String paqueteCross;
    /**
     * Holds Publicidad entries, which compare equal by id alone.
     */
    private List<Publicidad> publicidadChica;
    private List<Publicidad> publicidadGrande;
    private List<TextureMCPE> textures;
    private String textoSuscripcion;
    /**
     * Reads false until something outside the class sets it.
     */
    private boolean suscripcion;
    private boolean privacidad;

    public String getCargarMapas()
    {
        return cargarMapas;
    }

    public String getImagenCross()
    {
        return imagenCross;
    }

    public int[][] getOrdenPublicidadChica()
    {
        return ordenPublicidadChica;
    }

    public int[][] getOrdenPublicidadGrande()
    {
        return ordenPublicidadGrande;
    }

    public String getPaqueteCross()
    {
        return paqueteCross;
    }

    public List<Publicidad> getPublicidadChica()
    {
        return publicidadChica;
    }

    public List<Publicidad> getPublicidadGrande()
    {
        return publicidadGrande;
    }

    public List<TextureMCPE> getTextures()
    {
        return textures;
    }

    public String getTextoSuscripcion()
    {
        return textoSuscripcion;
    }

    public boolean isSuscripcion()
    {
        return suscripcion;
    }

    public boolean isPrivacidad()
    {
        return privacidad;
    }
}
