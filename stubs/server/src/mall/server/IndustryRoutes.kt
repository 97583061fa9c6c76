package mall.server

/** Industry endpoints of the stand-in backend. */
fun StubServer.industryRoutes() {
}
