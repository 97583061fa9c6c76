package mall.server

/** Home endpoints of the stand-in backend. */
fun StubServer.homeRoutes() {
}
