// Stand-in for the Firebase In-App Messaging SDK, which no registry serves: there are no campaigns
// here, so triggered events show nothing.
package com.google.firebase.inappmessaging

class FirebaseInAppMessaging private constructor() {

    fun triggerEvent(eventName: String) {
        // No campaign is configured for any event.
    }

    companion object {
        private val shared by lazy { FirebaseInAppMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseInAppMessaging = shared
    }
}
