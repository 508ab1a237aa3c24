/*
 * Holds typed references to the twenty views of the startup intro layout and offers static
 * factories that inflate or attach that layout through the data-binding library. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_startup_intro. The concrete subclass supplies every view through the
 * constructor, so each field is set once and never changes.
 */
package today.akhbarna.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.synnapps.carouselview.CarouselView;

import today.akhbarna.news.R;

public abstract class FragmentStartupIntroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ModeSelectionLayer;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final CardView darkImageCard;

  @NonNull
  public final ImageView darkModeImage;

  @NonNull
  public final FrameLayout darkModeSelected;

  @NonNull
  public final TextView darkModeText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout intro1Layer;

  @NonNull
  public final ConstraintLayout intro2Layer;

  @NonNull
  public final CardView lightModeCard;

  @NonNull
  public final ImageView lightModeImage;

  @NonNull
  public final FrameLayout lightModeSelected;

  @NonNull
  public final TextView lightModeText;

  @NonNull
  public final Button loginBtn;

  /**
   * The root of the layout: the subclass takes it from slot 0 of the mapped view array, the slot
   * mapBindings reserves for the root view.
   */
  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final Button quickSetupBtn;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The views must
   * arrive in exactly this order, because the subclass passes them by position, casting slots of
   * its mapped array.
   */
  public FragmentStartupIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ModeSelectionLayer, CarouselView carouselView, RelativeLayout containerLayout,
      MaterialButton continueBtn, CardView darkImageCard, ImageView darkModeImage,
      FrameLayout darkModeSelected, TextView darkModeText, FrameLayout frameLayout,
      ConstraintLayout intro1Layer, ConstraintLayout intro2Layer, CardView lightModeCard,
      ImageView lightModeImage, FrameLayout lightModeSelected, TextView lightModeText,
      Button loginBtn, FrameLayout mainLayout, Button quickSetupBtn, TextView textView8,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ModeSelectionLayer = ModeSelectionLayer;
    this.carouselView = carouselView;
    this.containerLayout = containerLayout;
    this.continueBtn = continueBtn;
    this.darkImageCard = darkImageCard;
    this.darkModeImage = darkModeImage;
    this.darkModeSelected = darkModeSelected;
    this.darkModeText = darkModeText;
    this.frameLayout = frameLayout;
    this.intro1Layer = intro1Layer;
    this.intro2Layer = intro2Layer;
    this.lightModeCard = lightModeCard;
    this.lightModeImage = lightModeImage;
    this.lightModeSelected = lightModeSelected;
    this.lightModeText = lightModeText;
    this.loginBtn = loginBtn;
    this.mainLayout = mainLayout;
    this.quickSetupBtn = quickSetupBtn;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container. It goes through
   * the component overload below with the default component.
   */
  @NonNull
  public static FragmentStartupIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the container only supplies layout params for the root; the root is
   * not added to it.
   */
  @NonNull
  public static FragmentStartupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStartupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_startup_intro through DataBindingUtil and casts
    // the result to this type. The cast holds only if that layout maps to this binding class.
    return ViewDataBinding.<FragmentStartupIntroBinding>inflateInternal(inflater, R.layout.fragment_startup_intro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStartupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartupIntroBinding>inflateInternal(inflater, R.layout.fragment_startup_intro, null, false, component);
  }

  /**
   * The view must come from fragment_startup_intro. The default component is filled in before the
   * deprecated overload runs.
   */
  public static FragmentStartupIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartupIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStartupIntroBinding)bind(component, view, R.layout.fragment_startup_intro);
  }
}
