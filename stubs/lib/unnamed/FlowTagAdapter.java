// Stand-in for hongyang's flowlayout (com.zhy.view.flowlayout): its tag adapter under the name this
// app's MerchantTagAdapter extends.
package unnamed;

import java.util.List;

public abstract class FlowTagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {
    public FlowTagAdapter(List<T> datas) {
        super(datas);
    }
}
