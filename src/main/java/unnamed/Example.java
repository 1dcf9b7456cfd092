/*
 * Command-line demo that loads the image at the first argument into a node's background and
 * content and into a 100-wide inline element, loads the style sheet at the second argument, waits,
 * then prints what arrived.
 */
package unnamed;

class Example {

    public static void main(String[] args) throws Exception {
	RenderContext ctx = new RenderContext();
	ImageLoader loader = new ImageLoader(ctx);
	ContentNode node = new ContentNode();
	InlineElement inline = new InlineElement();
	inline.setSize(new Size(100, 0));
	loader.loadImage(args[0], node, loader.backgroundTargets, loader.contentTargets);
	loader.loadImage(args[0], inline);
	loader.loadStyleSheet(args[1]);
	loader.waitForTasks();
	TaskQueue.getInstance().post(() -> System.out.println("background " + (node.getBackground().image != null)
		+ ", border " + (node.getBorder().image != null) + ", content " + (node.getContent().image != null)
		+ "\ninline " + inline.getWidth() + "x" + inline.getHeight() + "\nsheets " + ctx.styleSheets));
    }
}
