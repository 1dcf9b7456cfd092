/*
 * Runnable that hands a task's image and target to ImageTask.applyImage.
 */
package unnamed;

class ImageProcessor implements Runnable {

    ImageTask task;

    ImageProcessor(ImageTask task) {
	this.task = task;
    }

    public void run() {
	ImageTask.applyImage(task, task.image, task.target);
    }
}
