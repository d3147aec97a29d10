/*
 * Shows the forgot-password help with collapsible answers and two dial buttons. The first button's
 * number is read once in onCreate from DBHelper's call_centr parameter, so a value stored later
 * only takes effect the next time the screen opens. Dialling only opens the phone's dialer with
 * the number filled in.
 */
package uz.lexa.ipak.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import uz.lexa.ipak.R;
import uz.lexa.ipak.databinding.ActivityForgetBinding;

/**
 * "Forgot password" help page opened from Login2Activity: two questions whose answers open on a
 * tap; one button dials the call centre number the login stored (call_centr), the other the
 * short number the support sheet dials. It slides down when closed.
 */
public class ForgetActivity extends AppCompatActivity {

    private ActivityForgetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btBack.setOnClickListener(v -> finish());
        binding.tvQuestion1.setOnClickListener(v -> toggle(binding.tvAnswer1));
        binding.tvQuestion2.setOnClickListener(v -> toggle(binding.tvAnswer2));

        DBHelper dbHelper = new DBHelper(this);
        String callCentr = dbHelper.getParam("call_centr");
        // An empty stored value, which is what a device that has not logged in yet has, falls back
        // to the support short number.
        final String phone = callCentr.length() > 0 ? callCentr : getString(R.string.support_short_number);
        binding.btCall1.setOnClickListener(v -> dial(phone));
        binding.btCall2.setOnClickListener(v -> dial(getString(R.string.support_short_number)));
    }

    private void toggle(View answer) {
        // Each tap flips the answer between VISIBLE and GONE, so a hidden answer also gives up its
        // space in the layout.
        answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void dial(String phone) {
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void finish() {
        // The transition is set right after super.finish so that every call to finish, btBack's
        // included, slides the page down.
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }
}
