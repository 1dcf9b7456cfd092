/*
 * Runs loads against real files under target, then waits with finish for the loader's threads and
 * the shared task queue before checking where images and style sheets landed.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import org.junit.Test;

public class ImageTaskTest {

    RenderContext context = new RenderContext();

    ImageLoader loader = new ImageLoader(context);

    ContentNode node = new ContentNode();

    Thread cancelling;

    String png(int width, int height) throws IOException {
	// Writes a blank PNG named by its width, so two calls with the same width overwrite one file,
	// and returns its file URL.
	ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", new File("target/" + width + ".png"));
	return "file:target/" + width + ".png";
    }

    void finish() throws Exception {
	loader.waitForTasks();
	// Submitting a no-op and waiting on it means every task posted earlier to the single-thread
	// queue has run.
	TaskQueue.getInstance().executor.submit(() -> null).get();
    }

    @Test
    public void placesImageInEachRoleOfItsTargetSets() throws Exception {
	loader.loadImage(png(4, 2), node, loader.backgroundTargets, loader.contentTargets);
	finish();
	assertNotNull(node.getBackground().image);
	assertNotNull(node.getContent().image);
	assertNull(node.getBorder().image);
	assertTrue(node.needsLayout);
    }

    @Test
    public void sizesInlineImageFromAspectRatio() throws Exception {
	for (int[] size : new int[][] {{106, 4}, {6, 29}}) {
	    InlineElement e = new InlineElement();
	    e.getBox().edges = new int[] {1, 2, 3, 4};
	    e.setSize(new Size(size[0], size[1]));
	    loader.loadImage(png(200, 50), e);
	    finish();
	    assertEquals("106x29 25", e.getWidth() + "x" + e.getHeight() + " " + e.image.getHeight());
	}
    }

    @Test
    public void addsStyleSheetWithUrlsMadeAbsolute() throws Exception {
	new PrintStream("target/a.css").append("p { color: red; background: url(i/b.png) }").close();
	loader.loadStyleSheet("file:target/a.css");
	finish();
	assertEquals("[{p={color=red, background=url(file:target/i/b.png)}}]", "" + context.styleSheets);
    }

    @Test
    public void missingOrBrokenResourcePlacesNothing() throws Exception {
	// pom.xml is not image data, and none.css does not exist.
	loader.loadImage("file:pom.xml", node, loader.backgroundTargets);
	loader.loadStyleSheet("file:target/none.css");
	finish();
	assertNull(node.getBackground().image);
	assertTrue(context.styleSheets.isEmpty());
    }

    @Test
    public void cancelledLoadPlacesNothing() throws Exception {
	context.streams = new StreamSource() {
	    InputStream openStream(String location) throws IOException {
		cancelling = Thread.currentThread();
		// Cancels from inside the load, while its stream is being opened.
		loader.cancel();
		return super.openStream(location);
	    }
	};
	loader.loadImage(png(4, 2), node, loader.backgroundTargets);
	finish();
	// Cancel empties running, so the first finish can return at once; joining the loading thread
	// and finishing again covers anything it posted.
	cancelling.join();
	finish();
	assertNull(node.getBackground().image);
    }
}
