/*
 * LiveData whose setValue and postValue are overridden as public, so outside code can push values.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public class ObservableLiveData<T> extends LiveData<T> {
   @Override
   public void postValue(T value){
       super.postValue(value);
   }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

}
