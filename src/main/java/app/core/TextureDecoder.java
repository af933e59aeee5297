/*
 * Turns an image file held in memory into a Texture, with or without mipmaps, and keeps no Pixmap
 * afterwards.
 */
package app.core;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public abstract class TextureDecoder {
    /**
     * Decodes encoded image bytes. The pixmap is disposed once the texture is built from it.
     */
    public static Texture loadTexture(byte[] bytes, boolean hasMipMaps) {
        // Decodes the whole array, from offset 0 to its length.
        Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
        Texture texture = new Texture(pixmap, hasMipMaps);
        pixmap.dispose();
        return texture;
    }
}
