package app.auth;

import com.google.android.gms.common.api.e_2;

/**
 * Shared base for option types used with the API handles.
 */
public abstract class AuthOptionsBase implements e_2 {}
