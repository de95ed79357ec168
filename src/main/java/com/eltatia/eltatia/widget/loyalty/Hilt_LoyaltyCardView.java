// Generated-form: Hilt 2.51 ViewGenerator output, written out because no annotation processor runs over the app's sources.
package com.eltatia.eltatia.widget.loyalty;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_LoyaltyCardView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager() the first time it is needed, which happens through inject()
   * in every constructor.
   */
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so injection happens only once per object, even if a subclass calls inject()
   * again.
   */
  private boolean injected;

  /**
   * Each constructor finishes the FrameLayout setup first and then injects, so injected fields
   * exist before the subclass constructor body runs.
   */
  Hilt_LoyaltyCardView(Context context) {
    super(context);
    inject();
  }

  Hilt_LoyaltyCardView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_LoyaltyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor only exists from API 21, hence the annotation.
   */
  @TargetApi(21)
  Hilt_LoyaltyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  /**
   * Returns the component of the lazily built manager, which inject() casts to the injector
   * interface.
   */
  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a re-entrant call during injection does nothing instead of
      // injecting a second time.
      injected = true;
      ((LoyaltyCardView_GeneratedInjector) this.generatedComponent()).injectLoyaltyCardView(UnsafeCasts.<LoyaltyCardView>unsafeCast(this));
    }
  }
}
