/*
 * Names u0.b_2 as Bounds, the type each BannerSteps job receives and BannerAnimation extends.
 */
package bounds

typealias Bounds = u0.b_2
