// Stand-in for the dk.napp.drawer module's bootstrap; no part of the app.
package dk.napp.drawer;

public class NappdrawerBootstrap
{
}
