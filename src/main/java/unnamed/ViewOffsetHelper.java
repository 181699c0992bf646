/*
 * Keeps a view shifted by set offsets from the position recorded at its last layout. onViewLayout
 * records the base position, and the setters store an offset and reapply both axes. Call
 * onViewLayout after each layout, before applying offsets.
 */
package unnamed;

import android.view.View;

public class ViewOffsetHelper {
	
	public ViewOffsetHelper(View view) {
		this.view = view;
	}
	
	public void applyOffsets()
    {
        // Passes the target minus the shift already present; for example, layoutTop 100, current
        // top 110 and offsetTop 30 pass 30 - (110 - 100) = 20.
        ViewPositionUtil.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewPositionUtil.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    public int getLayoutTop()
    {
        return layoutTop;
    }

    public int getTopAndBottomOffset()
    {
        return offsetTop;
    }

    public void onViewLayout()
    {
        // Records the laid-out position that offsets are measured from; until this is first
        // called, the base is 0 on both axes.
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    public boolean setLeftAndRightOffset(int offset)
    {
        // Returns false and changes nothing when horizontal offsets are disabled or the offset is
        // unchanged.
        if(horizontalEnabled && offsetLeft != offset)
        {
            offsetLeft = offset;
            applyOffsets();
            return true;
        } else
        {
            return false;
        }
    }

    public boolean setTopAndBottomOffset(int offset)
    {
        // Returns true only when vertical offsets are enabled and the value differs; only then are
        // offsets reapplied.
        if(verticalEnabled && offsetTop != offset)
        {
            offsetTop = offset;
            applyOffsets();
            return true;
        } else
        {
            return false;
        }
    }

    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;
    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;
}
