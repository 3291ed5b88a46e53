/*
 * TextureDownloadActivity passes a texture's download field through decrypt; the key given to the
 * constructor is not kept.
 */
package utils;

/**
 * Stand-in: decodes nothing. The app hides its addresses with this class; no working decoder is
 * written here, so decrypt gives its text back unchanged and the resources hold plain addresses.
 */
public class HashKeyCipher {

    public HashKeyCipher(String key) {
    }

    public String decrypt(String text) {
        return text;
    }
}
