// Stand-in for hongyang's flowlayout (com.zhy.view.flowlayout): its tag adapter under the name this
// app's TagTextAdapter extends.
package unnamed;

import java.util.List;

public abstract class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {
    public TagAdapter(List<T> datas) {
        super(datas);
    }
}
