/*
 * Empty abstract base that marks its subclasses as optional Api options.
 */
package app.auth;

import com.google.android.gms.common.api.Api;

public abstract class AuthOptionsBase implements Api.ApiOptions.Optional {}
