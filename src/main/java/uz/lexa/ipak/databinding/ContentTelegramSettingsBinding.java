/*
 * Wraps the content_telegram_settings layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind, and bind also accepts a tree inflated elsewhere. bind resolves each of the twenty-eight
 * child ids under the root, one after another, and calls the private constructor only when all are
 * found. The first absent id aborts with a NullPointerException that names it. The finished object
 * holds nothing but these view references, plus the root it was bound from.
 */
package uz.lexa.ipak.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uz.lexa.ipak.R;

public final class ContentTelegramSettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is not looked up by id, so it is the outer
   * container itself rather than one of its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ImageButton btTelegram;

  /**
   * The ibDelete, ilPhone, llPhone and tvPhone fields come in sets numbered 1 to 5, and bind
   * resolves each id separately, so a layout missing any one of those twenty views cannot be bound
   * at all.
   */
  @NonNull
  public final ImageButton ibDelete1;

  @NonNull
  public final ImageButton ibDelete2;

  @NonNull
  public final ImageButton ibDelete3;

  @NonNull
  public final ImageButton ibDelete4;

  @NonNull
  public final ImageButton ibDelete5;

  @NonNull
  public final TextInputLayout ilPhone1;

  @NonNull
  public final TextInputLayout ilPhone2;

  @NonNull
  public final TextInputLayout ilPhone3;

  @NonNull
  public final TextInputLayout ilPhone4;

  @NonNull
  public final TextInputLayout ilPhone5;

  /**
   * Typed as FrameLayout despite its ll prefix; bind casts whatever view carries R.id.llFaceid to
   * FrameLayout, so changing that view's class in the layout requires changing this type too.
   */
  @NonNull
  public final FrameLayout llFaceid;

  @NonNull
  public final LinearLayout llPhone1;

  @NonNull
  public final LinearLayout llPhone2;

  @NonNull
  public final LinearLayout llPhone3;

  @NonNull
  public final LinearLayout llPhone4;

  @NonNull
  public final LinearLayout llPhone5;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Switch turnOnTg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final AutoCompleteTextView tvPhone1;

  @NonNull
  public final AutoCompleteTextView tvPhone2;

  @NonNull
  public final AutoCompleteTextView tvPhone3;

  @NonNull
  public final AutoCompleteTextView tvPhone4;

  @NonNull
  public final AutoCompleteTextView tvPhone5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores references and does no checking of its own.
   */
  private ContentTelegramSettingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull ImageButton btTelegram, @NonNull ImageButton ibDelete1,
      @NonNull ImageButton ibDelete2, @NonNull ImageButton ibDelete3,
      @NonNull ImageButton ibDelete4, @NonNull ImageButton ibDelete5,
      @NonNull TextInputLayout ilPhone1, @NonNull TextInputLayout ilPhone2,
      @NonNull TextInputLayout ilPhone3, @NonNull TextInputLayout ilPhone4,
      @NonNull TextInputLayout ilPhone5, @NonNull FrameLayout llFaceid,
      @NonNull LinearLayout llPhone1, @NonNull LinearLayout llPhone2,
      @NonNull LinearLayout llPhone3, @NonNull LinearLayout llPhone4,
      @NonNull LinearLayout llPhone5, @NonNull ProgressBar progressBar, @NonNull ScrollView scroll,
      @NonNull Switch turnOnTg, @NonNull TextView tvDesc, @NonNull TextView tvNumbers,
      @NonNull AutoCompleteTextView tvPhone1, @NonNull AutoCompleteTextView tvPhone2,
      @NonNull AutoCompleteTextView tvPhone3, @NonNull AutoCompleteTextView tvPhone4,
      @NonNull AutoCompleteTextView tvPhone5) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.btTelegram = btTelegram;
    this.ibDelete1 = ibDelete1;
    this.ibDelete2 = ibDelete2;
    this.ibDelete3 = ibDelete3;
    this.ibDelete4 = ibDelete4;
    this.ibDelete5 = ibDelete5;
    this.ilPhone1 = ilPhone1;
    this.ilPhone2 = ilPhone2;
    this.ilPhone3 = ilPhone3;
    this.ilPhone4 = ilPhone4;
    this.ilPhone5 = ilPhone5;
    this.llFaceid = llFaceid;
    this.llPhone1 = llPhone1;
    this.llPhone2 = llPhone2;
    this.llPhone3 = llPhone3;
    this.llPhone4 = llPhone4;
    this.llPhone5 = llPhone5;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.turnOnTg = turnOnTg;
    this.tvDesc = tvDesc;
    this.tvNumbers = tvNumbers;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvPhone4 = tvPhone4;
    this.tvPhone5 = tvPhone5;
  }

  /**
   * Meets the ViewBinding contract with the narrower RelativeLayout return type, so callers need
   * no cast; the object is exactly the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment; without a parent the inflater has no
   * container from which to build layout params, so the root's layout_ attributes are not applied
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ContentTelegramSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTelegramSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent only
    // supplies layout params, and attaching is done by addView below so that inflate returns the
    // layout's own root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.content_telegram_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTelegramSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found; it is declared outside the labeled block so the code after the block can
    // still read it.
    int id;
    // Labeled block: each lookup that returns null breaks out to the error path, and only a full
    // pass reaches the return inside. Lookups run in the order written, so when several views are
    // missing, the earliest one here (btSave before tvPhone5, for example) is the one reported.
    missingId: {
      id = R.id.btSave;
      // findChildViewById searches under rootView, and its generic result takes the type of the
      // local it is assigned to, so a view with this id but a different class fails here with
      // ClassCastException instead of taking the null path.
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btTelegram;
      ImageButton btTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btTelegram == null) {
        break missingId;
      }

      id = R.id.ibDelete1;
      ImageButton ibDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete1 == null) {
        break missingId;
      }

      id = R.id.ibDelete2;
      ImageButton ibDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete2 == null) {
        break missingId;
      }

      id = R.id.ibDelete3;
      ImageButton ibDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete3 == null) {
        break missingId;
      }

      id = R.id.ibDelete4;
      ImageButton ibDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete4 == null) {
        break missingId;
      }

      id = R.id.ibDelete5;
      ImageButton ibDelete5 = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete5 == null) {
        break missingId;
      }

      id = R.id.ilPhone1;
      TextInputLayout ilPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone1 == null) {
        break missingId;
      }

      id = R.id.ilPhone2;
      TextInputLayout ilPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone2 == null) {
        break missingId;
      }

      id = R.id.ilPhone3;
      TextInputLayout ilPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone3 == null) {
        break missingId;
      }

      id = R.id.ilPhone4;
      TextInputLayout ilPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone4 == null) {
        break missingId;
      }

      id = R.id.ilPhone5;
      TextInputLayout ilPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (ilPhone5 == null) {
        break missingId;
      }

      id = R.id.llFaceid;
      FrameLayout llFaceid = ViewBindings.findChildViewById(rootView, id);
      if (llFaceid == null) {
        break missingId;
      }

      id = R.id.llPhone1;
      LinearLayout llPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone1 == null) {
        break missingId;
      }

      id = R.id.llPhone2;
      LinearLayout llPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone2 == null) {
        break missingId;
      }

      id = R.id.llPhone3;
      LinearLayout llPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone3 == null) {
        break missingId;
      }

      id = R.id.llPhone4;
      LinearLayout llPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone4 == null) {
        break missingId;
      }

      id = R.id.llPhone5;
      LinearLayout llPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone5 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.turnOnTg;
      Switch turnOnTg = ViewBindings.findChildViewById(rootView, id);
      if (turnOnTg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNumbers;
      TextView tvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbers == null) {
        break missingId;
      }

      id = R.id.tvPhone1;
      AutoCompleteTextView tvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tvPhone2;
      AutoCompleteTextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tvPhone3;
      AutoCompleteTextView tvPhone3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone3 == null) {
        break missingId;
      }

      id = R.id.tvPhone4;
      AutoCompleteTextView tvPhone4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone4 == null) {
        break missingId;
      }

      id = R.id.tvPhone5;
      AutoCompleteTextView tvPhone5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone5 == null) {
        break missingId;
      }

      // The root is cast, not looked up: a view that is not a RelativeLayout can pass every lookup
      // and still fail at this point with ClassCastException.
      return new ContentTelegramSettingsBinding((RelativeLayout) rootView, btSave, btTelegram,
          ibDelete1, ibDelete2, ibDelete3, ibDelete4, ibDelete5, ilPhone1, ilPhone2, ilPhone3,
          ilPhone4, ilPhone5, llFaceid, llPhone1, llPhone2, llPhone3, llPhone4, llPhone5,
          progressBar, scroll, turnOnTg, tvDesc, tvNumbers, tvPhone1, tvPhone2, tvPhone3, tvPhone4,
          tvPhone5);
    }
    // Turns the numeric id into its full resource name, so a missing tvPhone3 yields a message
    // ending in id/tvPhone3 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path, so a caller never receives one with unset fields; the
    // exception is unchecked and needs no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
