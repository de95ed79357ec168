/*
 * Nests onboarding screen identifiers and results: each ScreenId wraps one carousel or custom enum
 * value and is Serializable, unlike ScreenResult.
 */
package com.eltatia.eltatia.model

import java.io.Serializable

class Onboarding {
  sealed class ScreenId : Serializable {
    class Carousel(val id: CarouselEnum) : ScreenId(), Serializable

    enum class CarouselEnum {
      APP_SPECIFIC_PRICE,
      LOYALTY,
      COMPARATOR
    }

    class Custom(val id: CustomEnum) : ScreenId(), Serializable

    enum class CustomEnum {
        CULTURE_LIST,
        NOTIFICATIONS_PERMISSION,
        MAIN_TRACKING_CONSENT,
        CUSTOM_TRACKING_CONSENT,
    }
  }

  sealed class ScreenResult {
    /**
     * A Carousel result holds an array of carousel values, whereas a Custom result holds exactly
     * one custom value.
     */
    class Carousel(val result: Array<ScreenId.CarouselEnum>) : ScreenResult()
    class Custom(val result: ScreenId.CustomEnum) : ScreenResult()
  }
}
