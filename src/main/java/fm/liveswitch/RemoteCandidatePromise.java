/*
 * A promise for a candidate that also carries the remote candidate it was created for, which is
 * set once in the constructor.
 */
package fm.liveswitch;

class RemoteCandidatePromise extends Promise<Candidate>
{
    private Candidate _remoteCandidate;

    public Candidate getRemoteCandidate()
    {
        return _remoteCandidate;
    }

    private void setRemoteCandidate(Candidate value)
    {
        _remoteCandidate = value;
    }

    public RemoteCandidatePromise(Candidate remoteCandidate)
    {
        setRemoteCandidate(remoteCandidate);
    }
}
