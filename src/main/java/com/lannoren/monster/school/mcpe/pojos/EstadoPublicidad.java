/*
 * Lifecycle states an ad can be in; each constant stores a label equal to its own name.
 */
package com.lannoren.monster.school.mcpe.pojos;

public enum EstadoPublicidad
{

    INIT( "INIT" ),
    LOADED( "LOADED" ),
    FAILED( "FAILED" ),
    OPENED( "OPENED" ),
    CLOSED( "CLOSED" ),
    SHOWED( "SHOWED" );

    private final String interstitialState;

    EstadoPublicidad( String interstitialState )
    {

        this.interstitialState = interstitialState;
    }
}
