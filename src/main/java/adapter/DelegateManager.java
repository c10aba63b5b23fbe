/*
 * Maps list items to RecyclerView view types through registered delegates. addDelegate gives each
 * new delegate, or each child of a delegate that has children, the next integer type and files it
 * in three maps. getItemViewType asks the delegates for the item's class, in the order they were
 * added, and returns the first match's type. getDelegate turns a type back into its delegate, and
 * setupRecycledPool sizes the pool once per type, so delegates must be added before items are
 * bound.
 */
package adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DelegateManager {
    /**
     * 通过 Class 映射到一组委托
     */
    @NonNull
    private final Map<Class<?>, CopyOnWriteArrayList<ItemDelegate>> delegatesByClass = new ConcurrentHashMap<>();

    /**
     * 通过type映射到一个委托
     *
     */
    public final Map<Integer, ItemDelegate> delegatesByType = new ConcurrentHashMap<>();

    /**
     * 委托映射到type
     *
     */
    public final Map<ItemDelegate, Integer> typeByDelegate = new ConcurrentHashMap<>();

    /**
     * type映射到回收池大小
     *
     */
    public final Map<Integer, Integer> maxRecycledByType = new ConcurrentHashMap<>();

    /**
     * 根据数据类型和位置获取viewType
     */
    public <T> int getItemViewType(@NonNull T item, int position) {
        // Lookup is by exact runtime class, so an item whose own class was never registered, even
        // a subclass of a registered one, yields -1.
        Class<?> clazz = item.getClass();
        final CopyOnWriteArrayList<ItemDelegate> itemDelegates = delegatesByClass.get(clazz);
        if (itemDelegates == null) {
            return -1;
        }
        // The first delegate that accepts wins; one that keeps the default isForViewType hides
        // every delegate added after it for that class.
        for (ItemDelegate delegate : itemDelegates) {
            if (delegate.isForViewType(item, position)) {
                return typeByDelegate.get(delegate);
            }
        }
        return -1;
    }


    /**
     * 根据 viewType 获取 委托
     */
    public ItemDelegate getDelegate(int viewType) {
        return delegatesByType.get(viewType);
    }


    /**
     * 添加一个委托
     */
    public <T> void addDelegate(@NonNull Class<? extends T> clazz, @NonNull ItemDelegate<T> delegate) {
        CopyOnWriteArrayList<ItemDelegate> itemDelegates = delegatesByClass.get(clazz);
        if (itemDelegates == null) {
            itemDelegates = new CopyOnWriteArrayList<>();
        }

        // Types are numbered from the current count, so they run 0, 1, 2 in order; for example,
        // with 3 types already taken the next delegate gets 3.
        int size = delegatesByType.size();

        // A delegate with children gets no type itself: with 2 types taken and two children, the
        // children get 2 and 3 and the parent is never returned by any lookup.
        if (delegate.hasChildren()) {
            // 如果是层叠委托则将层叠的委托做Item类型
            // 子委托加入列表
            itemDelegates.addAll(delegate.getChildren());

            // 将子委托加入字map
            for (ItemDelegate<T> child : delegate.getChildren()) {
                delegatesByType.put(size, child);
                typeByDelegate.put(child, size);
                size++;
            }
        } else {
            // 将委托添加类型列表
            itemDelegates.add(delegate);
            delegatesByType.put(size, delegate);
            typeByDelegate.put(delegate, size);
        }

        // 设置多类型委托
        delegatesByClass.put(clazz, itemDelegates);
    }


    /**
     * 首次遇到该 viewType 时设置回收池大小
     */
    public void setupRecycledPool(ViewGroup parent, int viewType) {
        // Runs once per type. viewType must be one handed out by addDelegate or the lookup gives
        // null, and parent must be a RecyclerView for the cast.
        if (!maxRecycledByType.containsKey(viewType)) {
            ItemDelegate itemDelegate = delegatesByType.get(viewType);
            maxRecycledByType.put(viewType, itemDelegate.getMaxRecycledViews());
            ((RecyclerView) parent).getRecycledViewPool()
                    .setMaxRecycledViews(viewType, itemDelegate.getMaxRecycledViews());
        }
    }


}
