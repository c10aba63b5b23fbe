/*
 * Lets the user reorder the cities in an AttentionCityAdapter by dragging, and reports the overall
 * move once when the drag ends. getMovementFlags allows dragging in all four directions only while
 * the adapter's edit state is non-zero and the item is not in position 0. Swiping is never
 * enabled. Each onMove step moves the item in the adapter and records the first source and the
 * latest target. clearView then posts one ChangeCityEvent with those two positions and clears the
 * start, so the next drag starts fresh.
 */
package com.hy.jk.weather.modules.home.callbacks;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.jk.weather.main.event.ChangeCityEvent;
import com.hy.jk.weather.modules.home.adapters.AttentionCityAdapter;

import org.simple.eventbus.EventBus;

public class ItemDragCallback extends ItemTouchHelper.Callback {

    private final static String TAG = "ItemDragCallback";

    private int mEditState;
    private AttentionCityAdapter mAttentionCityAdapter;
    /**
     * Null means no move has been recorded since the last drop, which is why this is an Integer
     * rather than an int. lastToPosition is not reset, but it is only read while this is non-null.
     */
    private Integer firstFromPosition = null;
    private int lastToPosition;

    public ItemDragCallback(AttentionCityAdapter attentionCityAdapter) {
        mAttentionCityAdapter = attentionCityAdapter;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Reads the edit state from the RecyclerView's current adapter, not the one passed to the
        // constructor, and casts it, so that adapter must be an AttentionCityAdapter.
        mEditState = ((AttentionCityAdapter) recyclerView.getAdapter()).getEditState();
        Log.d(TAG, "ItemDragCallback->getMovementFlags()->mEditState:" + mEditState);
        // Edit state 0 returns no movement flags, so items cannot be picked up outside edit mode.
        if (mEditState == 0) {
            return 0;
        }
        int position = viewHolder.getLayoutPosition();
        Log.d(TAG, "ItemDragCallback->getMovementFlags()->position:" + position);
        if (position == 0) {
            // The first row can never be picked up; together with the toPosition check in onMove,
            // it stays pinned at the top.
            return 0;
        }
        int drag = ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // With no swipe directions, onSwiped is never triggered, which is why it is empty.
        int swipe = 0;
        return makeMovementFlags(drag, swipe);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        Log.d(TAG, "ItemDragCallback->onSelectedChanged: ");
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        Log.d(TAG, "ItemDragCallback->clearView()->firstFromPosition:" + firstFromPosition + "" +
                ",lastToPosition:" + lastToPosition);
        dealDragFinish();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        //拖动itemView的adapter位置
        int fromPosition = source.getAdapterPosition();
        //目标itemView的adapter位置
        int toPosition = target.getAdapterPosition();
        int layoutPosition = source.getLayoutPosition();
        Log.d(TAG, "ItemDragCallback->onMove()->position:" + layoutPosition + "" +
                ",fromPosition:" + fromPosition + ",toPosition:" + toPosition);
        // Refuses any step that would drop onto position 0, so other rows cannot displace the
        // pinned first row.
        if (layoutPosition == 0 || toPosition == 0) {
            return false;
        }
        // A drag from 3 up to 1 arrives as steps 3→2 and 2→1; firstFromPosition stays 3 and
        // lastToPosition ends at 1, so the event reports (3, 1).
        mAttentionCityAdapter.itemMove(fromPosition, toPosition);
        recordPosition(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (dX != 0 && dY != 0 || isCurrentlyActive) {
            mEditState = ((AttentionCityAdapter) recyclerView.getAdapter()).getEditState();
        }

    }

    private void recordPosition(int fromPosition, int toPosition) {
        if (firstFromPosition == null) {
            firstFromPosition = new Integer(fromPosition);
        }
        lastToPosition = toPosition;
    }

    private void dealDragFinish() {
        // 未发生移动时不通知
        if (firstFromPosition == null) {
            return;
        }
        EventBus.getDefault().post(new ChangeCityEvent(firstFromPosition, lastToPosition));
        // Clearing the start here makes the next drag record its own first source instead of
        // reusing this one.
        firstFromPosition = null;
    }
}
