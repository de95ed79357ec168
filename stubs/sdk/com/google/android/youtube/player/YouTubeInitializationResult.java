// Stand-in for the YouTube Android Player API (not on any Maven registry): how a player
// initialization ended.
package com.google.android.youtube.player;

/**
 * Two values only; the API's enum has many more and isUserRecoverableError().
 */
public enum YouTubeInitializationResult {
  SUCCESS,
  SERVICE_MISSING
}
