/*
 * Declares one method that loads an ad from identifiers, the host activity, request and slot
 * models, and a fallback callback.
 */
package ads.loader;

import android.app.Activity;

import ads.model.AdRequest;
import ads.model.AdSlot;

import sdk.ads.core.AdCallbacks;

import java.util.List;

public interface AdLoader {
  void load(
      String slotId,
      String adType,
      String adUnitId,
      Activity activity,
      AdRequest adRequest,
      AdSlot adSlot,
      AdCallbacks.LoadFallback loadFallback,
      List<Integer> list);
}
