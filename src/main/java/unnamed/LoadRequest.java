/*
 * Runnable unit of work for a load keyed by K that carries a V payload. run asks the attached
 * Callback to handle the request and passes the outcome to the subclass's onResult; when no
 * callback is attached, onResult receives false. Subclasses also supply getBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class LoadRequest<K, V> implements Runnable {
	public V value = null;
	public K key = null;
	public Bitmap bitmap = null;
	public Callback<K, V> callback = null;

	public void setCallback(Callback<K, V> c) {
		this.callback = c;
	}

	public LoadRequest(K key, V value) {
		this.value = value;
		this.key = key;
		bitmap = null;
		callback = null;
	}

	@Override
	public void run() {
		if (callback != null) {
			onResult(callback.handle(this));
		} else {
			onResult(false);
		}
	}

	public abstract void onResult(boolean handled);

	public V getValue() {
		return value;
	}

	public Callback<K, V> getCallback() {
		return callback;
	}

	public abstract Bitmap getBitmap();

	public interface Callback<K, V> {
		boolean handle(LoadRequest<K, V> r);
	}
}
