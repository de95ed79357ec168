// Stand-in for the IxbeNia bot-protection SDK (no registry serves it): the OkHttp interceptor. It
// adds the cookie "ixbenia=<value>" to each request, keeps an "ixbenia" cookie a response sets, and
// opens CaptchaActivity when a response is a challenge (HTTP 403 with a JSON body whose "url" is
// the captcha page). The challenge response itself is passed on to the caller.
package co.ixbenia.sdk;

import android.app.Application;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class IxbeNiaInterceptor implements Interceptor {
  private final Application application;
  private final IxbeNiaSDK.Builder ixbeNiaSDK;

  public IxbeNiaInterceptor(Application application, IxbeNiaSDK.Builder ixbeNiaSDK) {
    this.application = application;
    this.ixbeNiaSDK = ixbeNiaSDK;
  }

  public IxbeNiaSDK.Builder getIxbeNiaSDK() {
    return ixbeNiaSDK;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String cookie = ixbeNiaSDK.getCookie();
    if (cookie != null) {
      String cookies = request.header("Cookie");
      if (cookies == null || cookies.isEmpty()) {
        request = request.newBuilder().header("Cookie", cookie).build();
      } else if (!cookies.contains(IxbeNiaSDK.COOKIE_NAME + "=")) {
        request = request.newBuilder().header("Cookie", cookies + "; " + cookie).build();
      }
    }

    Response response = chain.proceed(request);
    for (String setCookie : response.headers("Set-Cookie")) {
      if (setCookie.trim().startsWith(IxbeNiaSDK.COOKIE_NAME + "=")) {
        ixbeNiaSDK.setCookie(setCookie);
      }
    }
    d.handleResponse(application, ixbeNiaSDK, response);
    return response;
  }
}
