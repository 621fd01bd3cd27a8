/*
 * Wizard screen made of a ViewPager over three inflated layouts, with a circle indicator. The end
 * page binds the type grid and the target-weight label into fields that EventBus handlers later
 * update. A Refresh event redraws the grid and shows the end button, and a Tick event rewrites the
 * label from the stored perfect weight.
 */
package cc.elvivel.rogem.activities;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.base.BaseActivity;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.views.CirclePageIndicator;

import com.mellevia.recycleview.ReadyListView;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import nl.v.Button;
import nl.v.TextView;

public class WizardBaseActivity extends BaseActivity {

	     ViewPager pager;
	     CirclePageIndicator indicator;
	     Button end;
	    TextView perfect_weight;
	     ReadyListView rojeem_types;
	    /**
	     * Index 0 holds the end layout, so it is the pager's first page.
	     */
	    List<Integer> pageLayouts = new LinkedList<Integer>() {{
			add(R.layout.view_wizerd_end);
			add(R.layout.view_wizerd_2);
			add(R.layout.view_wizerd_1);
		}};
		WizardPagerAdapter pagerAdapter = new WizardPagerAdapter(pageLayouts);

	@Override
	protected final void setupPager() {

		super.setupPager();
		pager.setAdapter(pagerAdapter);
		// Because the limit equals the page count, no page is destroyed, so the fields bound from
		// the end page stay attached to live views.
		pager.setOffscreenPageLimit(pageLayouts.size());
		indicator.setViewPager(pager);
	}
	public void onEventMainThread(Events.Refresh o)
	{
		rojeem_types.getAdapter().notifyDataSetChanged();
		end.setVisibility(View.VISIBLE);

	}
	public void onEventMainThread(Events.Tick o)
	{
		// perfect_weight stays null until the end page is inflated. Locale.ENGLISH keeps Western
		// digits and a dot, so 65.94 shows as 65.9 after the Arabic prefix.
		if (perfect_weight!=null)
			perfect_weight.setText("الوزن المثالي المستهدف "+String.format(Locale.ENGLISH,"%.1f", DataApplication.prefs.getPerfectWeight().get()));
	}
	final class WizardPagerAdapter extends PagerAdapter {
		List<Integer> layouts;

		public WizardPagerAdapter(List<Integer> layouts) {
			this.layouts = layouts;
		}


		@Override
		public final int getCount() {
			return layouts.size();
		}

		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			View view = getLayoutInflater().inflate(layouts.get(position), null);
			if(layouts.get(position)==R.layout.view_wizerd_end)
			{
				rojeem_types= (ReadyListView) view.findViewById(R.id.rojeem_types);
				rojeem_types.setItemLayout(R.layout.view_rojeem_type_row);
				// Lays the grid out in 3 columns, filled from DataApplication.entries.
				rojeem_types.configureLayout(ReadyListView.LayoutType.GRID,3,0,false);
				rojeem_types.setItems(DataApplication.entries);
				rojeem_types.attachAdapter();
				perfect_weight = (TextView) view.findViewById(R.id.perfect_weight);
				// Fills the label at once instead of waiting for the next Tick event.
				onEventMainThread(new Events.Tick());
			}
			container.addView(view);
			return view;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			return (view == ((View) object));
		}
	}
}
