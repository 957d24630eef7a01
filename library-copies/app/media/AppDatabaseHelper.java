/*
 * Serves two roles behind one stored context: method a checks a configuration and turns it into a
 * p1.h_2 instance, and method b starts background work by queuing an I0.m_2 task built from this
 * helper, the callback and a one-thread executor.
 */
package app.media;

import E.p_2;

import android.content.Context;

import j1.n_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppDatabaseHelper implements o1.a_2, I0.j {
	public final Context context;

	public AppDatabaseHelper(Context context, byte b) {
		this.context = context;
	}

	@Override
	public o1.b_2 a(n_2 configuration) {
		Context applicationContext = this.context;
		E5.i.e(applicationContext, "context");
		Y0.j callback = (Y0.j) configuration.d;
		E5.i.e(callback, "callback");
		String name = (String) configuration.c;
		// A null or empty name is rejected with an IllegalArgumentException before any object is
		// built.
		if (name == null || name.length() == 0) {
			throw new IllegalArgumentException(
				"Must set a non-null database name to a configuration that uses the no backup directory."
					.toString());
		}
		// The configuration is rebuilt from the application context, name and callback with the
		// flag set to true, and its fields are then read back and passed on.
		n_2 noBackupConfiguration = new n_2(applicationContext, name, callback, true);
		Context configContext = (Context) noBackupConfiguration.b;
		boolean useNoBackupDirectory = noBackupConfiguration.a;
		String databaseName = (String) noBackupConfiguration.c;
		Y0.j databaseCallback = (Y0.j) noBackupConfiguration.d;
		return new p1.h_2(configContext, databaseName, databaseCallback, useNoBackupDirectory);
	}

	@Override
	public void b(p_2 loaderCallback) {
		I0.a_2 threadFactory = new I0.a_2("EmojiCompatInitializer");
		// With zero core threads, at most one thread and an unbounded queue, queued tasks run one
		// at a time, and the thread ends after 15 idle seconds.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1,
				15L, TimeUnit.SECONDS,
				new LinkedBlockingDeque(), threadFactory);
		executor.allowCoreThreadTimeOut(true);
		executor.execute(
			new I0.m_2(this, loaderCallback,
				executor, 0));
	}

	/**
	 * Whatever the int, the application context of the given context is stored, not the context
	 * itself.
	 */
	public AppDatabaseHelper(Context zuperContext, int zuperContextCount) {
		switch (zuperContextCount) {
			case 4:
				this.context = zuperContext.getApplicationContext();
				break;
			default:
				this.context = zuperContext.getApplicationContext();
				break;
		}
	}
}
