package authent

/**
 * The app's name for the sign-in module: the same class as app.elneria.ElneriaModule.
 */
typealias AuthentModule = app.elneria.ElneriaModule
