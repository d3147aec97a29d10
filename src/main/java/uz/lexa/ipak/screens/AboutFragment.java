/*
 * Shows the about screen. It inflates the layout, fills the version line with the app_version
 * label plus the installed version name, and unlocks the navigation drawer. Each time the fragment
 * resumes, it sets the activity title.
 */
package uz.lexa.ipak.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import uz.lexa.ipak.R;

public class AboutFragment extends Fragment {
	private static  Context context;
    String firstRun;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    	
        context= getActivity();
        View view = inflater.inflate(R.layout.content_about, container, false);
	    Utils.getPref(context, "lang").length();
        firstRun=Utils.getPref(context, "first");
	     ((TextView)view.findViewById(R.id.tvVersion))
			         .setText(getString(R.string.app_version)+": "+Utils.getVersionName(context));
	    ((DrawerLockerInterface)getActivity()).setDrawerEnabled(true);
	    // Runs after firstRun has read the old "first" value, so firstRun keeps whether this was
	    // the first visit while later reads see "no".
	    Utils.savePref(context, "first", "no");
	    return view;
    }

	@Override 
    public void onResume(){
      super.onResume();
      
		((BaseNavActivity)context).setTitle(getString(R.string.about_app));
		
	}
}
