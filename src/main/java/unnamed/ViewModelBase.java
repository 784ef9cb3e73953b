/*
 * Abstract base whose onCleared hook does nothing by default, for subclasses to override.
 */
package unnamed;

public abstract class ViewModelBase {//视图模型基
    public void onCleared(){}
}
