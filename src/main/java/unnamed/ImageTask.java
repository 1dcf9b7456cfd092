package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * ImageTask instances are used to load and process images as separate {@link
 * Runnable}. When its <code>run()</code> method gets executed, the ImageTask
 * loads an image or - in case of CSS updates - an external style sheet. After that
 * <li>the image is, depending on its "target", set as background resp.
 * border image or content replacement for an element, or
 * <li>the style sheet is parsed and applied if no errors occur.
 *
 */
final class ImageTask implements Runnable {

    private StreamSource cache;

    String source;

    Node target;

    private RenderContext context;

    Bitmap image;

    StyleSource css;

    private ImageLoader listener;

    Vector pending;

    boolean cancelled;

    ImageTask(String source, Node target, RenderContext
		ctx, ImageLoader l) {
	this.source = source;
	this.target = target;
	this.cache = ctx.getStreamSource();
	listener = l;
	context = ctx;
    }

    ImageTask(StyleSource css, RenderContext ctx, ImageLoader l) {
	this.css = css;
	this.cache = ctx.getStreamSource();
	listener = l;
	context = ctx;
    }

    public final void run() {
	try {
	    if (css == null) {
                new StyleSource(source, StyleSource.DEFAULT_TYPE);
	    }

	    InputStream in = cache.openStream(css != null ? css.getLocation() : source);

	    if (in != null) {
		if (css != null) {
		    InputStreamReader r = new InputStreamReader(in);

		    StyleSheet sheet = StyleParser.getInstance()
			    .parse(r, in, context, css.getLocation());
		    sheet.resolve(sheet.getProperty(new Integer(550)), css.getLocation());
		    context.addStyleSheet(sheet);
		    listener.taskFinished(this);
		    return;
                }

		image = Bitmap.create(in);
                if (image == null && context.getErrorHandler() != null) {
                    new StringBuffer().append("Image could not be created from ").append(source).toString();
		}
	    } else if (context.getErrorHandler() != null) {
                new StringBuffer().append(css != null ? "CSS" : "Image").append(" not found at ").append(css != null ? css.getLocation()
                        : source).toString();
	    }
	    if (image == null) {
		listener.taskFinished(this);
	    } else if (!cancelled) {
		TaskQueue.getInstance().post(new ImageProcessor(this));
		listener.taskFinished(this);
	    }

	} catch (IOException ioe) {
            new StringBuffer().append("Image could not be created from ").append(source).append(": ").append(ioe.getMessage()).toString();
	    // The listener is told of a failed read only if the task was not cancelled.
	    if (!cancelled) {
		listener.taskFinished(this);
	    }
	}
    }

    /**
     * Places the given image extracted from this ImageTask to
     * <li>its target attributes (background and/or border image) and/or
     * <li>its target node as content image replacement
     */
    final void placeImage(Bitmap img, Node node, boolean back, boolean bord, boolean cont) {
	boolean recalc = false;
	if (back) {
	    node.getBackground().setImage(img);
	    recalc = true;
	}
	if (bord) {
	    node.getBorder().setImage(img);
	    recalc = true;
	}
	if (cont) {
	    if (node instanceof ContentNode) {
		((ContentNode) node).getContent().setImage(img);
	    }
	    // A recalculation follows even when the node is not a ContentNode.
	    recalc = true;
	}
	if (recalc) {
	    node.recalculate();
	} else {
	    // This branch runs only when none of the three flags is set, so the node must then be an
	    // InlineElement or the cast fails.
	    InlineElement inel = (InlineElement) node;

	    inel.setText("");

	    int width = inel.getWidth() - inel.getBox().getEdge(1) - inel.getBox().getEdge(3);
	    int height = inel.getHeight() - inel.getBox().getEdge(0) - inel.getBox().getEdge(2);

	    // derive a missing dimension from the image's aspect ratio
	    if (width != 0) {
		if (height == 0) {
		    // Integer division truncates; for example, width 100 and a 200x50 image give height
		    // 100 * 50 / 200 = 25.
		    height = width * img.getHeight() / img.getWidth();
                }
	    } else if (height != 0 && width == 0) {
		width = height * img.getWidth() / img.getHeight();
	    }

	    // When both inner dimensions are 0, the image keeps its own size and the element size is
	    // left as it is.
	    if (width != 0) {
		img = img.scale(width, height);

		// The edges taken off above are added back, so the element's outer size is the scaled
		// image plus its box edges.
		int mbwidth = width + (inel.getBox().getEdge(1) + inel.getBox().getEdge(3));
		int mbheight = height + (inel.getBox().getEdge(0) + inel.getBox().getEdge(2));
		inel.setSize(new Size(mbwidth, mbheight));
	    }

	    inel.setImage(img);
	    context.refresh();
	    inel.getBackground().setRenderer(null);
	}
    }

    static void applyImage(ImageTask it, Bitmap img, Node target) {
	// A node may be in several target sets, so one image can fill several roles.
	it.placeImage(img, target, it.listener.backgroundTargets.contains(target),
		it.listener.borderTargets.contains(target), it.listener.contentTargets.contains(target));
    }
}
