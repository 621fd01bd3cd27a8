// Stand-in for the spinnerwheel numeric adapter: the numbers min..max, each shown in an inflated item view.
package antistatic.spinnerwheel.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class NumericWheelAdapter {
    private final Context context;
    private final DataSetObservable observers = new DataSetObservable();
    private int min;
    private int max;
    private int itemLayout;
    private int textViewId;

    public NumericWheelAdapter(Context context, int min, int max) {
        this.context = context;
        this.min = min;
        this.max = max;
    }

    // Layout of one item.
    public void a(int itemLayoutRes) {
        itemLayout = itemLayoutRes;
        observers.notifyChanged();
    }

    // Id of the item's TextView that gets the number.
    public void b(int textViewId) {
        this.textViewId = textViewId;
        observers.notifyChanged();
    }

    // The number at this index as text.
    public CharSequence c(int index) {
        return String.valueOf(min + index);
    }

    public void d(int min) {
        this.min = min;
        observers.notifyChanged();
    }

    public void e(int max) {
        this.max = max;
        observers.notifyChanged();
    }

    public int getItemsCount() {
        return Math.max(0, max - min + 1);
    }

    // A new view for the item at this index.
    public View getItem(int index, ViewGroup parent) {
        // Every call makes a new view and never checks the index, whereas the library's adapters
        // take a convertView to reuse and give null for an index outside the items.
        View item = itemLayout != 0
                ? LayoutInflater.from(context).inflate(itemLayout, parent, false) : new TextView(context);
        View text = textViewId != 0 ? item.findViewById(textViewId) : item;
        if (text instanceof TextView) {
            ((TextView) text).setText(c(index));
        }
        return item;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }
}
