/*
 * Shows a single sport. onCreate reads "order" from the arguments, and screen_sport_details is
 * inflated when the superclass gives no view. Once the view exists, onViewChanged binds the title,
 * image and details views, loads the sports list and fills the views from the first entry whose
 * order matches. The notifier is swapped during onCreate so this fragment registers as the view
 * listener. SportDetailsBuilder stores the order argument that onCreate later reads.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.data.Sport;
import cc.elvivel.rogem.utils.IconResolver;

import java.util.List;

import nl.v.ImageView;
import nl.v.TextView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SportDetailsFragment extends SportDetailsBaseFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    private View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Register for view callbacks while the parent is being created, then restore the previous notifier.
        final OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before super.onCreate so order is set before any view callback. A
        // missing bundle or key leaves order at 0.
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("order")) {
                order = extras.getInt("order");
            }
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousViewHelper);
    }

    @Override
    public final View findViewById(int id) {
        return (rootView == null) ? null : rootView.findViewById(id);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_sport_details, container, false);
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged(this);
    }

    public static SportDetailsFragment.SportDetailsBuilder newInstance() {
        return new SportDetailsFragment.SportDetailsBuilder();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        // The casts require the layout to use these nl.v view classes; any other class throws
        // ClassCastException.
        titleView = (TextView) hasViews.findViewById(R.id.title);
        imageView = (ImageView) hasViews.findViewById(R.id.img);
        detailsView = (TextView) hasViews.findViewById(R.id.details);

        List<Object> sports = loadSports();
        if (sports != null) {
            // Linear scan where the first match wins and later duplicates are ignored. For
            // example, setOrder(3) shows the first Sport whose getOrder() is 3. With no match, or
            // a null list, the views keep their layout contents.
            for (Object s : sports) {
                if (((Sport) s).getOrder() == order) {
                    titleView.setText(((Sport) s).getTitle());
                    detailsView.setText(((Sport) s).getDetails());
                    // IconResolver turns the sport's image value into a drawable resource id.
                    imageView.setImageResource(IconResolver.getIconResource(((Sport) s).getImage()));
                    break;
                }
            }
        }
    }

    public static final class SportDetailsBuilder extends FragmentBuilder<SportDetailsBuilder, SportDetailsBaseFragment> {
        public final SportDetailsBaseFragment build() {
            SportDetailsFragment instance = new SportDetailsFragment();
            instance.setArguments(args);
            return instance;
        }

        /**
         * Writes under the same "order" key that onCreate checks, and returns the builder for
         * chaining.
         */
        public final SportDetailsBuilder setOrder(int order) {
            args.putInt("order", order);
            return this;
        }
    }
}
