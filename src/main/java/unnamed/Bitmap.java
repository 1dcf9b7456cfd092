/*
 * Copies decoded or existing images into new ARGB bitmaps, drawn stretched to the requested size.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;

class Bitmap extends BufferedImage {

    private Bitmap(BufferedImage image, int width, int height) {
	super(width, height, TYPE_INT_ARGB);
	getGraphics().drawImage(image, 0, 0, width, height, null);
    }

    static Bitmap create(InputStream in) throws IOException {
	BufferedImage image = ImageIO.read(in);
	// Null from ImageIO, meaning no reader accepted the data, passes through as null.
	return image == null ? null : new Bitmap(image, image.getWidth(), image.getHeight());
    }

    Bitmap scale(int width, int height) {
	return new Bitmap(this, width, height);
    }
}
