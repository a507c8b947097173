/*
 * Declares one AdCallback instance as an interface constant, shared by every user.
 */
package app.shared;

import ad.callback.AdCallback;

public interface SharedHolder
{
    AdCallback sharedUtil = new AdCallback();
}
