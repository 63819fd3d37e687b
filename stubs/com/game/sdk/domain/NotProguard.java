// Stand-in for the channel's sign-in and billing SDK, which no registry serves.
package com.game.sdk.domain;

// Marks what code shrinking must keep.
public @interface NotProguard {
}
