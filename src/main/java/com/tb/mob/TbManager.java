/*
 * Serves only as a namespace: every member is a nested type with no fields or code, so an
 * implementation of any listener needs to supply nothing.
 */
package com.tb.mob;

/**
 * The ad orientation and the per-format listener types that AdSlot and NativePosition hold. No
 * file calls a method on the listeners, so they declare none.
 */
public class TbManager {

    public enum Orientation {
        VIDEO_VERTICAL,
        VIDEO_HORIZONTAL
    }

    /**
     * Each format has its own listener type, so a listener for one format cannot be passed where
     * another format's is expected.
     */
    public interface ISplashLoadListener {
    }

    public interface IInteractionLoadListener {
    }

    public interface IBannerLoadListener {
    }

    public interface IFeedLoadListener {
    }

    public interface IRewardVideoLoadListener {
    }

    public interface IDrawFeedLoadListener {
    }

    public interface INativeLoadListener {
    }

    public interface INewInteractionLoadListener {
    }

    public interface INativeShowListener {
    }
}
