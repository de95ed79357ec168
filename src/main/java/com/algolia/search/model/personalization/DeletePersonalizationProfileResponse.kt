package com.algolia.search.model.personalization

import kotlinx.serialization.Serializable

/**
 * Both fields default to null so a response lacking either still deserializes.
 */
@Serializable data class DeletePersonalizationProfileResponse(

    /**
     * UserToken of removed record
     */
    val userToken: String? = null,

    /**
     * Timestamp showing when the profile has been deleted.
     */
    val deletedUntil: String? = null

)
