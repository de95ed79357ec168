/*
 * Narrows the return types of apply and clone to GlideOptions so that chained option calls keep
 * this type. Both only cast what RequestOptions returns, which is this object or a copy made by
 * clone, and clone keeps the runtime class.
 */
package com.eltatia.business.manager.impl.glide;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options of the app's requests; no GlideExtension adds to them, so they are the library's
 * RequestOptions typed as GlideOptions. GlideRequests stores its default options as these.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  @Override
  @NonNull
  @CheckResult
  public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  @CheckResult
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }
}
