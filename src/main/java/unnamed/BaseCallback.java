package unnamed;

public abstract class BaseCallback {
    public BaseCallback() {
    }

    // Does nothing by default; subclasses override it
    public void onResult(StatusCallback callback) {
    }
}
