/*
 * Linear layout manager whose y0 builds a PositionScroller from the RecyclerView's context, sets
 * its target position and passes it to z0.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// 使用自定义滚动器平滑滚动到目标位置
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public final void y0(RecyclerView recyclerView, int position) {
        PositionScroller linearSmoothScroller = new PositionScroller(recyclerView.getContext());
        linearSmoothScroller.targetPosition = position;
        z0(linearSmoothScroller);
    }
}
