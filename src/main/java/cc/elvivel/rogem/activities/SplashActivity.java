/*
 * Shows a full-screen splash image for 1000 ms, then starts either the wizard or the home screen
 * with FLAG_ACTIVITY_CLEAR_TOP and calls finish() so back does not return here.
 */
package cc.elvivel.rogem.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;

public class SplashActivity extends Activity{


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		ImageView imageView=new ImageView(getBaseContext());
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setImageResource(R.drawable.splash);
		setContentView(imageView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// A stored diet id of -1 goes to the wizard. WizerdActivity_ stores the chosen id
				// and restarts this splash, so later runs go home once any other id is stored.
				if (DataApplication.prefs.getDietId().get()==-1)
					WizerdActivity_.intent(SplashActivity.this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
				else
					HomeActivity_.intent(SplashActivity.this).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
				finish();
			}
		}, 1000);

	}

}
