package it.quabetia.onelive;

import org.appcelerator.titanium.TiRootActivity;

/** Root Application Activity. */
public final class OneliveActivity
    extends TiRootActivity
{
}
