/*
 * Base for one kind of row: subclasses supply a layout and fill the ViewHolder in convert, and may
 * override which items they accept, the pool size and the attach hook, which default to every
 * item, 5 and nothing. Children added here make DelegateManager register them in place of this
 * delegate.
 */
package adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.jk.weather.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemDelegate<T> {

    /**
     * 层叠委托
     */
    private final List<ItemDelegate<T>> children = new ArrayList<>();

    /**
     * 获取当前委托中是否有子委托
     */
    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /**
     * 添加一个子委托
     */
    public ItemDelegate<T> addChild(ItemDelegate<T> child) {
        // Returns this so several children can be added in one chained call.
        children.add(child);
        return this;
    }

    /**
     * 获取子委托列表
     */
    public List<ItemDelegate<T>> getChildren() {
        // Returns the live list, not a copy.
        return children;
    }

    /**
     * 回收池中该类型最多缓存的数量
     */
    public int getMaxRecycledViews() {
        return 5;
    }


    /**
     * 判断当前委托是否针对该类型
     */
    public boolean isForViewType(T item, int position) {
        return true;
    }


    /**
     * 通知Item已绑定到window
     */
    public void onViewAttached(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * 获取布局
     */
    @LayoutRes
    @NonNull
    public abstract int getLayoutRes();


    /**
     * 根据数据和View来处理事件
     */
    public abstract void convert(@NonNull ViewHolder holder, @NonNull T item, int position);

}
