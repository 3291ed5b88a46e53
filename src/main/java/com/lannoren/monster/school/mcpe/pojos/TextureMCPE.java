/*
 * Describes one texture by description, download, name and picture strings plus a premium flag,
 * read through getters; the class has no setters or constructor assigning fields.
 */
package com.lannoren.monster.school.mcpe.pojos;

public class TextureMCPE
{

    private String textureDescription;
    private String textureDownload;
    private String textureName;
    private String texturePicture;
    /**
     * Reads false unless set from outside the class.
     */
    private boolean texturePremium;

    public String getTextureDescription()
    {
        return textureDescription;
    }

    public String getTextureDownload()
    {
        return textureDownload;
    }

    public String getTextureName()
    {
        return textureName;
    }

    public String getTexturePicture()
    {
        return texturePicture;
    }

    public boolean isTexturePremium()
    {
        return texturePremium;
    }
}
