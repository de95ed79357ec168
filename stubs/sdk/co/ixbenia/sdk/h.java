// Stand-in for a package-private part of the IxbeNia bot-protection SDK (no registry serves it):
// its log.
package co.ixbenia.sdk;

import android.util.Log;

final class h {
  private h() {
  }

  static void a(String message) {
    Log.d("IxbeNia", message);
  }
}
