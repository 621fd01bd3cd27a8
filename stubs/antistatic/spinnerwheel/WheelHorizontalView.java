// Stand-in for the spinnerwheel horizontal wheel: a scrolling strip of the adapter's items; a tap selects one.
package antistatic.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import antistatic.spinnerwheel.adapters.NumericWheelAdapter;

/**
 * Items here are child views that a tap selects. The library's wheel is a single View that draws
 * its items, so clicking child views, as WizardTest's tap does, works only with this class.
 */
public class WheelHorizontalView extends HorizontalScrollView {
    private final List<b_2> listeners = new ArrayList<b_2>();
    private LinearLayout strip;
    private NumericWheelAdapter adapter;
    private int selected;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    private final OnClickListener tap = new OnClickListener() {
        @Override
        public void onClick(View item) {
            selectIndex(strip.indexOfChild(item));
        }
    };

    public WheelHorizontalView(Context context) {
        super(context);
        init();
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelHorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(getContext());
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewAdapter(NumericWheelAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    // Adds a listener told of each change of selection.
    public void a(b_2 listener) {
        listeners.add(listener);
    }

    public int getSelectedIndex() {
        return selected;
    }

    // Selects the item at this index (kept within the items); listeners hear of a change.
    public void selectIndex(int index) {
        int count = strip.getChildCount();
        index = Math.max(0, Math.min(index, count - 1));
        boolean changed = index != selected;
        selected = index;
        mark();
        if (changed) {
            for (b_2 listener : new ArrayList<b_2>(listeners)) {
                listener.a(index);
            }
        }
    }

    // Shows the adapter's current items, keeping the selected index where it still exists.
    private void rebuild() {
        strip.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        for (int i = 0; i < count; i++) {
            View item = adapter.getItem(i, strip);
            item.setOnClickListener(tap);
            strip.addView(item);
        }
        selectIndex(selected);
    }

    // Marks the selected item and scrolls it to the middle.
    private void mark() {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View item = strip.getChildAt(i);
            item.setSelected(i == selected);
            item.setAlpha(i == selected ? 1f : 0.5f);
        }
        post(new Runnable() {
            @Override
            public void run() {
                View item = strip.getChildAt(selected);
                if (item != null) {
                    scrollTo(item.getLeft() + (item.getWidth() - getWidth()) / 2, 0);
                }
            }
        });
    }
}
