package com.kwad.sdk.api;

/**
 * Stand-in for the ad platform's own KsCustomController, which a host app hands in and no registry serves.
 * It has no members, since no file here calls one.
 */
public class KsCustomController {
}
