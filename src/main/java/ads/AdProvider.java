/*
 * Base of the per-network interstitial wrappers; owners set listener before calling load, because
 * subclasses call it from SDK callbacks with no null check.
 */
package ads;

import android.app.Activity;

import com.lannoren.monster.school.mcpe.pojos.Publicidad;

import listeners.AdEventListener;

/**
 * Loads and shows one network's interstitial, reporting to listener with the same Publicidad.
 */
public abstract class AdProvider {

    public AdEventListener listener;

    public abstract void load(Activity activity, Publicidad publicidad);

    public abstract void show(Publicidad publicidad);
}
