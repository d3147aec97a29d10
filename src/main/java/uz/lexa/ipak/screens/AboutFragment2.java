/*
 * Builds the second about page and scales its logo and text from the screen width in pixels, so
 * proportions stay alike on any screen. onResume puts the app name in the activity title.
 */
package uz.lexa.ipak.screens;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class AboutFragment2 extends Fragment {
	private static  Context context;
    String firstRun;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    	
        context= getActivity();
        View view = inflater.inflate(R.layout.content_about2, container, false);
	    DisplayMetrics metrics = context.getResources().getDisplayMetrics();

	    int logoResize = Math.round(metrics.widthPixels/2);
	    int titleSize = Math.round(metrics.widthPixels/15);
	    int subTitleSize = Math.round(metrics.widthPixels/25);

	    ImageView aboutLogo = view.findViewById(R.id.imgCircle);

	    aboutLogo.getLayoutParams().width = logoResize;
	    aboutLogo.getLayoutParams().height = logoResize;

	    TextView tvTitle = view.findViewById(R.id.tvAboutTitle);
	    tvTitle.setTextSize(COMPLEX_UNIT_PX, titleSize);

	    TextView tvLine1 = view.findViewById(R.id.tvAboutLine1);
	    tvLine1.setTextSize(COMPLEX_UNIT_PX, subTitleSize);
	    TextView tvLine2 = view.findViewById(R.id.tvAboutLine2);
	    tvLine2.setTextSize(COMPLEX_UNIT_PX, subTitleSize);
	    TextView tvLine3 = view.findViewById(R.id.tvAboutLine3);
	    tvLine3.setTextSize(COMPLEX_UNIT_PX, subTitleSize);
	    TextView tvLine4 = view.findViewById(R.id.tvAboutLine4);
	    tvLine4.setTextSize(COMPLEX_UNIT_PX, subTitleSize);

	    // The logo's layout params were changed in place, so a new layout pass is requested for
	    // the new width and height to take effect.
	    aboutLogo.requestLayout();
	    return view;
    }

	@Override 
    public void onResume(){
      super.onResume();
      
		((BaseNavActivity)context).setTitle(getString(R.string.app_name));
		
	}
}
