/*
 * Runs each image or style-sheet load as an ImageTask on a new thread, keeping the unfinished ones
 * in running so callers can block in waitForTasks or mark them all cancelled. loadImage first adds
 * the node to every given target set.
 */
package unnamed;

import java.util.Vector;

class ImageLoader {

    Vector backgroundTargets = new Vector();

    Vector borderTargets = new Vector();

    Vector contentTargets = new Vector();

    RenderContext context;

    Vector running = new Vector();

    ImageLoader(RenderContext ctx) {
	context = ctx;
    }

    void loadImage(String source, Node node, Vector... targets) {
	for (Vector set : targets) {
	    set.addElement(node);
	}
	start(new ImageTask(source, node, context, this));
    }

    void loadStyleSheet(String location) {
	start(new ImageTask(new StyleSource(location, StyleSource.DEFAULT_TYPE), context, this));
    }

    private void start(ImageTask task) {
	// The task is registered before its thread starts, so its removal in taskFinished cannot come
	// first.
	running.addElement(task);
	new Thread(task).start();
    }

    synchronized void taskFinished(ImageTask task) {
	running.removeElement(task);
	notifyAll();
    }

    synchronized void cancel() {
	while (!running.isEmpty()) {
	    ((ImageTask) running.remove(0)).cancelled = true;
	}
	notifyAll();
    }

    synchronized void waitForTasks() throws InterruptedException {
	while (!running.isEmpty()) {
	    wait();
	}
    }
}
