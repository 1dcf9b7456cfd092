/*
 * One shared executor that runs posted tasks one at a time, in order, on at most one thread.
 */
package unnamed;

import java.util.concurrent.*;

class TaskQueue {

    static final TaskQueue INSTANCE = new TaskQueue();

    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue());

    static TaskQueue getInstance() {
	return INSTANCE;
    }

    void post(Runnable task) {
	executor.execute(task);
    }
}
